package refresh;

import app.melderio.handlers.ApiResponseHandler;
import app.melderio.handlers.UserAdapter;

import com.telvitor.melderio.ActivityUser;
import com.telvitor.melderio.Kelahiran;

import org.json.JSONArray;

/**
 * Posted after a page of members was appended to the list. kind 1 redraws ActivityUser's list,
 * any other kind redraws Kelahiran's list.
 */
public final class RefreshRunnable implements Runnable {
    public final ApiResponseHandler handler;
    public final JSONArray users;
    public final int kind;

    public RefreshRunnable(ApiResponseHandler handler, JSONArray users, int kind) {
        this.handler = handler;
        this.users = users;
        this.kind = kind;
    }

    @Override
    public final void run() {
        UserAdapter adapter;
        switch (kind) {
            case 1:
                adapter = ((ActivityUser) handler.context).adapter;
                break;
            default:
                adapter = ((Kelahiran) handler.context).adapter;
                break;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}

package app.melderio.handlers;

/**
 * One result row (label and value), also used as one member record in the user lists. The
 * member fields start as "" and never hold null, because UserAdapter calls isEmpty() on them.
 */
public final class ResultItem {
    public final String label;
    public final String value;

    public String name = "";
    public String city = "";
    public String photo = "";
    public String joinDate = "";
    public String facebook = "";
    public String instagram = "";
    public String twitter = "";
    public String tiktok = "";
    public String linkweb = "";

    public ResultItem(String label, String value) {
        this.label = label;
        this.value = value;
    }
}

/*
 * Fills three spinners from MelderioCalculator's name arrays and a list of years, hands the search
 * button to ActionClickListener, and loads a banner ad. The results list is public and starts
 * empty here, and the share action turns it and the heading in keteranganText into plain text.
 * Leaving by the back key or the home arrow plays the same custom transition.
 */
package com.telvitor.melderio;

import app.melderio.handlers.ActionClickListener;
import app.melderio.handlers.DoNothingCallback;
import app.melderio.handlers.MelderioCalculator;
import app.melderio.handlers.ResultItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Search screen: the user picks a weekday, a melderio and a year, and the matching dates can then
 * be shared.
 */
public class Pencarian extends AppCompatActivity {
    public Spinner hariSpinner, melderioSpinner, tahunSpinner;
    public ArrayList<ResultItem> results;
    public ListView hasilList;
    public TextView keteranganText;
    public AdView adView;
    public Pencarian activity;

    @Override
    public final void  onBackPressed() {
        super.onBackPressed();
        // Both the back key and the home arrow come through here, so they share this exit
        // animation.
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    @Override
    public final void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
            setTitle("Pencarian Tanggal");

        activity = this;

        hariSpinner = (Spinner)findViewById(R.id.spnHari);
        melderioSpinner = (Spinner)findViewById(R.id.spnMelderio);
        tahunSpinner = (Spinner)findViewById(R.id.spnTahun);
        hasilList = (ListView)findViewById(R.id.lstHasil);
        keteranganText=(TextView)findViewById(R.id.txtKeterangan);
        ArrayAdapter<String> aa1 = new ArrayAdapter<String> (this,android.R.layout.simple_spinner_item,MelderioCalculator.dayNames);
        hariSpinner.setAdapter(aa1);

        ArrayAdapter<String> aa2 = new ArrayAdapter<String> (this,android.R.layout.simple_spinner_item,MelderioCalculator.melderioNames);
        melderioSpinner.setAdapter(aa2);

        ArrayList<String> list3 = new ArrayList<String>();
        // Years 1900 to 2098 inclusive make 199 entries, so a year's index is the year minus 1900;
        // for 2024 that is 124.
        for(int i=1900;i<2099;i++)list3.add(""+i);
        ArrayAdapter<String> aa3 = new ArrayAdapter<String> (this,android.R.layout.simple_spinner_item,list3);
        tahunSpinner.setAdapter(aa3);
        Calendar calendar = Calendar.getInstance();
        tahunSpinner.setSelection(calendar.get(Calendar.YEAR)-1900);
        results = new ArrayList<ResultItem>();


        ((AppCompatButton)findViewById(R.id.btnSearch)).setOnClickListener(new ActionClickListener(this, 3));



        // The ad SDK is initialised with a callback that does nothing before the banner request is
        // made.
        MobileAds.initialize(this,new DoNothingCallback());
        adView = findViewById(R.id.adView);
        // load the banner ad
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        adView.loadAd(adRequest);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        switch (item.getItemId())
        {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_share:
                // With no results the user is asked to pick a day, and nothing is shared.
                if(results.size()==0){
                    Toast.makeText(getApplicationContext(), "Pilih hari yang dicari", Toast.LENGTH_LONG).show();
                    return true;
                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                StringBuilder sb = new StringBuilder();
                // Each result becomes "label / value" followed by a blank line. The whole text is
                // headed by keteranganText and a colon, and keteranganText also serves as the
                // subject.
                for(int i=0;i<results.size();i++){
                    sb.append(results.get(i).label).append(" / ")
                            .append(results.get(i).value)
                            .append("\n\n");
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, keteranganText.getText()+":\n"
                        +sb.toString());
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, keteranganText.getText());

                startActivity(Intent.createChooser(shareIntent, "Kirim Melalui:"));

                break;
        }
        return super.onOptionsItemSelected(item);
    }
}

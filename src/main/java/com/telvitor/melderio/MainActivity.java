/*
 * Hosts the main screen: a tab pager of SectionFragment pages, a banner ad, and toolbar actions
 * for settings, search, profile, user page, about and sharing. Each page runs MelderioCalculator,
 * which keeps its results in static fields, and the page leaves its shareable text in stbMasehi,
 * stbWatak or stbHaul. The page reaches the activity through the static instance. Sharing sends
 * the text that belongs to the selected tab. Returning from settings rebuilds every page and asks
 * any home screen widgets to update, and returning from the search screen shows the interstitial
 * ad if one is set.
 */
package com.telvitor.melderio;

import app.melderio.handlers.AdLoader;
import app.melderio.handlers.AppHelper;
import app.melderio.handlers.MainClickListener;
import app.melderio.handlers.MelderioCalculator;
import app.melderio.handlers.ResultItem;
import app.melderio.handlers.RowAdapter;

import listeners.SearchClickListener;


import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MainActivity extends AppCompatActivity
{
	/**
	 * Set in onCreate and read by the fragments and handlers through the class, so onCreate must
	 * run before any page builds its content.
	 */
	public static MainActivity instance;
	/**
	 * Font loaded from the papyrus.ttf asset in onCreate and applied to each page's date label.
	 */
	public static Typeface typeface;
	public TabPagerAdapter mSectionsPagerAdapter;
	public InterstitialAd mInterstitialAd;
	/**
	 * One share text per page, written by updateContent for sections 1, 2 and 3 in that order;
	 * each stays null until its page has run.
	 */
	public String stbMasehi, stbWatak, stbHaul;
	/**
	 * Counts shares since the last interstitial and is reset to 0 when it reaches 2.
	 */
	public int sharedCount=0;


    public TabLayout tabLayout;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 526 is the search screen opened from the menu; the interstitial is shown only
		// when one has been set.
		if(requestCode==526 && mInterstitialAd != null) {
            mInterstitialAd.show(instance);
        }
		else
		if(requestCode==527){
			if(mSectionsPagerAdapter != null) {
				for(SectionFragment f:mSectionsPagerAdapter.pages) {
					f.updateContent();
				}
			}
			// refresh the home screen widgets
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
			int[] ids = appWidgetManager.getAppWidgetIds(new ComponentName(this, HitungMelderioWidget.class));

			// The update broadcast is sent only when at least one widget of this provider is
			// placed.
			if(ids!=null && ids.length>0) {
				Intent update = new Intent(this, HitungMelderioWidget.class);
				update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
				update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
				sendBroadcast(update);
			}
		}
	}


    @Override
    public final void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

		// pages is the list that onActivityResult walks to refresh each page.
		mSectionsPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        mSectionsPagerAdapter.pages = new ArrayList<SectionFragment>();

		// Set up the ViewPager with the sections adapter.
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		ViewPager mViewPager = (ViewPager) findViewById(R.id.container);
		mViewPager.setAdapter(mSectionsPagerAdapter);

		tabLayout.setupWithViewPager(mViewPager);

        instance=this;

        typeface=Typeface.createFromAsset(getAssets(), "papyrus.ttf");

		AdView mAdView = findViewById(R.id.adView);


		// The ad SDK is initialised with AdLoader as its completion callback before the banner
		// request is made.
		MobileAds.initialize(this, new AdLoader(this));

		// load the banner ad
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		mAdView.loadAd(new AdRequest(adRequestBuilder));

        // The buttons delegate to listener classes; MainClickListener gets 0 for the user button
        // and 1 for the settings button.
        findViewById(R.id.btnCari).setOnClickListener(new SearchClickListener(this));
		findViewById(R.id.btnUser).setOnClickListener(new MainClickListener(this,0));
		findViewById(R.id.btnSetting).setOnClickListener(new MainClickListener(this,1));

    }

	@Override
	public final boolean onCreateOptionsMenu(Menu menu){
		 // Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item){
		int id = item.getItemId();
		 // Settings and search are started for a result with codes 527 and 526, which
		 // onActivityResult handles.
		 if(id == R.id.action_settings){
		 	Intent intent=new Intent(instance,SettingsActivity.class);
		 	startActivityForResult(intent,527);
			return true;
		}
		if(id == R.id.action_search){
			Intent intent=new Intent(instance,Pencarian.class);
			startActivityForResult(intent,526);
			return true;
		}
		else
		if(id == R.id.action_profile){
			// A missing or empty token pref sends the user to login; otherwise the profile opens
			// in RegisterActivity with isnew "0".
			String mAddress = AppHelper.getPref(MainActivity.instance, "token");
			if(mAddress==null || mAddress.isEmpty()){
				startActivity(new Intent(instance, ActivityLogin.class));
			}else{
				Intent intent = new Intent(instance, RegisterActivity.class);
				intent.putExtra("isnew", "0");
				startActivity(intent);
			}
			return true;
		}
		else
		if(id == R.id.action_user){
			openUserPage();
			return true;
		}
		else
		if(id == R.id.action_about){
			startActivity(new Intent(instance, About.class));
			return true;
		}
		else
		if(id == R.id.action_share){
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Hitung Melderio");
			// Tab positions 0, 1 and 2 pick the masehi, watak and haul text, and any other
			// position shares an empty string.
			int pos = tabLayout.getSelectedTabPosition();
			shareIntent.putExtra(Intent.EXTRA_TEXT, (pos==0?stbMasehi:pos==1?stbWatak:pos==2?stbHaul:""));
			startActivity(Intent.createChooser(shareIntent, "Kirim melalui..."));
			// Example: the first share leaves sharedCount at 1, and the second raises it to 2,
			// resets it to 0 and shows the interstitial if one is set.
			sharedCount++;
			if(sharedCount>=2) {
				sharedCount=0;
				if(mInterstitialAd != null)
					mInterstitialAd.show(instance);
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Routes to login when no token is stored, and to RegisterActivity with isnew "1" when a token
	 * exists but the tgllahir pref is empty. It opens ActivityUser when both are present.
	 */
	public final void openUserPage(){
		String mAddress = AppHelper.getPref(instance, "token");
		if(mAddress==null || mAddress.isEmpty()) {
			startActivity(new Intent(instance, ActivityLogin.class));
		}
		else
		if(AppHelper.getPref(instance, "tgllahir").isEmpty()) {
			Intent intent = new Intent(instance, RegisterActivity.class);
			intent.putExtra("isnew", "1");
			startActivity(intent);
		}
		else
			startActivity(new Intent(instance, ActivityUser.class));
	}

	/**
	 * One tab page, where sectionNumber from the arguments chooses what updateContent builds: 1
	 * gives the date conversions, 2 the watak text, and 3 the memorial days and next haul. year,
	 * month and day hold the shown date, with month 0-based as in Calendar.
	 */
	public static class SectionFragment extends androidx.fragment.app.Fragment {

		/**
		 * The fragment argument representing the section number for a fragment.
		 */
		public static final String ARG_SECTION_NUMBER = "section_number";

		public View rootView = null;
		public TextView mTextView,txtText;
		public int year,month,day;
		public ListView mListView;
		public String [] monthNames;
		public Calendar calendar;
		public int sectionNumber;
		public final DatePickerState listener = new DatePickerState(this);

		public final void  updateContent() {
			// month is 0-based, so it indexes monthNames directly and is raised by one for the
			// calculator; for example, January is monthNames[0] and calculator month 1.
			String date = day + " " + monthNames[month] + " " + year;
			mTextView.setText(date);
			ArrayList<ResultItem> results = new ArrayList<>();

			MelderioCalculator.masehiDay = day;
			MelderioCalculator.masehiMonth = month+1;
			MelderioCalculator.masehiYear = year;
			// MelderioCalculator keeps its results in static fields, and every call overwrites
			// them. Each section must read what it needs before making its next calculator call.
			// Section 2 relies on the neptu values left by this setMasehi.
			MelderioCalculator.setMasehi(day, month+1, year);
			MelderioCalculator.toHijri(year, month+1, day);

			if(sectionNumber==1) {
				int adjust=0;
				// adjustDay is stored as a string, and a value that does not parse leaves adjust
				// at 0 and is only logged.
				try{
					adjust = Integer.parseInt(PreferenceManager
							.getDefaultSharedPreferences(MainActivity.instance)
							.getString("adjustDay", "0"));
				} catch(Exception e){Log.d("Error",e.getMessage());}
				// The offset moves only the date passed to setDate, so the Hijri, Melderio and
				// Neptu rows use the adjusted day while the Masehi row keeps the picked date.
				Tanggal baseDate = new Tanggal (day, month+1, year);
				if(adjust!=0) baseDate.shiftTanggal(0, 0, adjust);
				MelderioCalculator.setDate(baseDate);
				mListView.setVisibility(View.VISIBLE);
				String hiTgl = MelderioCalculator.resultDay + " " + MelderioCalculator.resultMonthName + " "
						+ MelderioCalculator.resultYear + " H";
				String pasTgl = MelderioCalculator.hari + " " + MelderioCalculator.melderio;
				String netTgl = MelderioCalculator.hari + " (" + MelderioCalculator.neptuHari + ") + "
						+ MelderioCalculator.melderio + " (" + MelderioCalculator.neptuMelderio + ") = "
						+ MelderioCalculator.neptu;

				// the next day, since the Javanese day starts after sunset
				baseDate.shiftTanggal(0, 0, 1);
				MelderioCalculator.setDate(baseDate);
				// The next Gregorian day is worked out by hand from masehiDay, masehiMonth and
				// masehiYear as they stand after setDate, then passed to setMasehi so the evening
				// row shows that day's values. Example: 31, 12, 2023 gives day 32, which is over
				// 31, so it becomes day 1 of month 13 and rolls to 1 January 2024.
				int ameng = MelderioCalculator.masehiDay+1,ameng_bulan = MelderioCalculator.masehiMonth,ameng_tahun = MelderioCalculator.masehiYear;
				int ameng_mdays=31;
				// Months 1, 3, 5, 7, 8, 10 and 12 get 31 days, and February gets 29 when the year
				// divides by 4 and 28 otherwise. All other months get 30.
				if(ameng_bulan==1) //Jan
					ameng_mdays = 31;
				else if(ameng_bulan==2) //Feb
					ameng_mdays = (ameng_tahun % 4 > 0)? 28 : 29;
				else if(ameng_bulan==3 || ameng_bulan==5 || ameng_bulan==10 || ameng_bulan==12 || ameng_bulan==7 || ameng_bulan==8)
					ameng_mdays = 31;
				else
					ameng_mdays = 30;
				if(ameng>ameng_mdays) {
					ameng = 1;
					ameng_bulan++;
					if(ameng_bulan>12){
						ameng_tahun++;
						ameng_bulan = 1;
					}
				}

				MelderioCalculator.setMasehi(ameng, ameng_bulan, ameng_tahun);
				String GhnbTgl = MelderioCalculator.resultDay + " " + MelderioCalculator.resultMonthName + " "
						+ MelderioCalculator.resultYear + " H" + "\n"+
						MelderioCalculator.hari + " (" + MelderioCalculator.neptuHari + ") + "
						+ MelderioCalculator.melderio + " (" + MelderioCalculator.neptuMelderio + ") = "
						+ MelderioCalculator.neptu;

				results.add(new ResultItem("Masehi",date));
				results.add(new ResultItem("Hijirah",hiTgl));
				results.add(new ResultItem("Melderio",pasTgl));
				results.add(new ResultItem("Neptu",netTgl));
				results.add(new ResultItem("Setelah Maghrib",GhnbTgl));

				RowAdapter adapter = new RowAdapter(MainActivity.instance, results);
				mListView.setAdapter(adapter);

				// Each row becomes a "label: value" line in this tab's share text.
				StringBuilder sb = new StringBuilder();
				for(ResultItem ri:results)
					sb.append(ri.label).append(": ").append(ri.value).append("\n");
				MainActivity.instance.stbMasehi = sb.toString();
			}
			else
			if(sectionNumber==2) {
				// The resource name is built from the two neptu values, for example neptuHari 5
				// and neptuMelderio 9 give "primbon_5_9". A pair with no such string resolves to id
				// 0, and getString then throws.
				String wat = "primbon_" + MelderioCalculator.neptuHari
						+ "_" + MelderioCalculator.neptuMelderio;
				int resId = getResources().
						getIdentifier(wat, "string", "com.telvitor.melderio");
				// Here we can use the id to get access to the resources:
				String text = getResources().getString(resId);
				txtText.setVisibility(View.VISIBLE);
				String netTgl = MelderioCalculator.hari + " (" + MelderioCalculator.neptuHari + ") + "
						+ MelderioCalculator.melderio + " (" + MelderioCalculator.neptuMelderio + ") = "
						+ MelderioCalculator.neptu;
				StringBuilder sb = new StringBuilder();
				sb.append("Watak kelahiran ").append(netTgl).append(":\n\n").append(text);
				txtText.setText(sb.toString());
				// Scrolling movement lets the long watak text scroll inside the TextView.
				txtText.setMovementMethod(new ScrollingMovementMethod());
				MainActivity.instance.stbWatak = sb.toString();
			}
			else
			if(sectionNumber==3) {
				mListView.setVisibility(View.VISIBLE);

				// The death date set at the top of updateContent is copied into locals and passed
				// to each findHaul call.
				int hari = MelderioCalculator.masehiDay, bulan = MelderioCalculator.masehiMonth,
						tahun = MelderioCalculator.masehiYear;
				results.add(new ResultItem("Tanggal Meninggal", date));
				// Each offset is one less than the day number in its label, so the death day
				// itself counts as day 1.
				String h7 = MelderioCalculator.afterDays(6);
				results.add(new ResultItem("Hari ke-7", h7));
				String h40 = MelderioCalculator.afterDays(39);
				results.add(new ResultItem("Hari ke-40", h40));
				String h100 = MelderioCalculator.afterDays(99);
				results.add(new ResultItem("Hari ke-100", h100));
				String h1000 = MelderioCalculator.afterDays(999);
				results.add(new ResultItem("Hari ke-1000", h1000));

				// The first search starts from today. If that result is already before now, the
				// search is repeated starting from the found date one year later.
				Calendar today = Calendar.getInstance();
				MelderioCalculator.findHaul(hari, bulan, tahun, today.get(Calendar.DAY_OF_MONTH),
						today.get(Calendar.MONTH) + 1, today.get(Calendar.YEAR));
				int hhari = MelderioCalculator.resultDay, hbln = MelderioCalculator.resultMonth,
						hthn = MelderioCalculator.resultYear;
				// The found haul date is rebuilt as a Calendar, keeping the current time of day,
				// so it can be compared with now.
				Calendar cal = Calendar.getInstance();
				cal.set(Calendar.DAY_OF_MONTH, hhari);
				cal.set(Calendar.MONTH, hbln - 1);
				cal.set(Calendar.YEAR, hthn);
				// this year's haul has already passed, take next year's
				if (cal.getTime().before(new Date())) {
					cal = Calendar.getInstance();
					cal.set(Calendar.DAY_OF_MONTH, hhari);
					cal.set(Calendar.MONTH, hbln - 1);
					cal.set(Calendar.YEAR, hthn);
					cal.add(Calendar.DATE, 0);
					cal.add(Calendar.MONTH, 0);
					cal.add(Calendar.YEAR, 1);
					MelderioCalculator.findHaul(hari, bulan, tahun,
							cal.get(Calendar.DAY_OF_MONTH),
							cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
				}
				// The Gregorian day, month and year of the haul are taken before toHijri, and
				// after that call resultDay, resultMonthName and resultYear are read as its Hijri
				// date.
				int thajj = MelderioCalculator.resultDay;
				String nmBlnHaul = MelderioCalculator.getHari(thajj, MelderioCalculator.resultMonth,
						MelderioCalculator.resultYear);
				String blnHaul = MelderioCalculator.getMelderio(MelderioCalculator.resultDay, MelderioCalculator.resultMonth,
						MelderioCalculator.resultYear);
				int haulBulan = MelderioCalculator.resultMonth;
				// bulanNames is indexed from 0, so month 1 maps to index 0.
				String nmBlnMasehi = MelderioCalculator.bulanNames[haulBulan - 1];
				int haulTahun = MelderioCalculator.resultYear;
				MelderioCalculator.toHijri(haulTahun, haulBulan, MelderioCalculator.resultDay);

				String mashjirah = thajj + " " + nmBlnMasehi + " " + haulTahun
						+ " / " + MelderioCalculator.resultDay + " "
						+ MelderioCalculator.resultMonthName + " " + MelderioCalculator.resultYear
						+ " (" + nmBlnHaul + " " + blnHaul + ")";
				results.add(new ResultItem("Haul berikutnya", mashjirah));

				RowAdapter adapter = new RowAdapter(MainActivity.instance, results);
				mListView.setAdapter(adapter);

				StringBuilder sb = new StringBuilder();
				for(ResultItem ri:results)
					sb.append(ri.label).append(": ").append(ri.value).append("\n");
				MainActivity.instance.stbHaul = sb.toString();
			}


		}

		@Override
		public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
			// sectionNumber must be set before updateContent runs at the end of this method.
			sectionNumber = mArguments.getInt(ARG_SECTION_NUMBER);

			if((rootView=inflater.inflate((R.layout.fragment_main), container, false))==null)
				return null;
			// Each page starts on today's date.
			calendar = Calendar.getInstance();
			year = calendar.get(Calendar.YEAR);
			month = calendar.get(Calendar.MONTH);
			day = calendar.get(Calendar.DAY_OF_MONTH);

			monthNames = getResources().getStringArray(R.array.namabulan);
            mTextView = (TextView) rootView.findViewById(R.id.txtTanggal);
            mTextView.setTypeface(MainActivity.typeface);
			((AppCompatButton) rootView.findViewById(R.id.btnTanggal)).setOnClickListener(new DatePickerClickListener(this));
			mListView = (ListView) rootView.findViewById(R.id.lstList);
			txtText = (TextView) rootView.findViewById(R.id.txtText);
			updateContent();
            return rootView;
        }


    }


}

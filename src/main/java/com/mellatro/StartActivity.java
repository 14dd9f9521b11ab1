/*
 * Sets up the loading screen by writing app-wide settings into static MyGlobal fields and one
 * stored preference, then turns fullscreen on or off from the "fullscreen" preference. When the
 * window gets focus, it measures the gap between the display height and the content height. It
 * passes that gap and the loading layout to a Starting instance, only on the first focus change.
 * The activity finishes whenever it stops, so it does not remain once the user leaves it.
 */
package com.mellatro;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import com.mellatro.topik.R;

import controlvariable.MyGlobal;

import others.Starting;

public class StartActivity extends AppCompatActivity {
    private Context context;
    private int chenhlech;
    private Starting startApp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        //init Keyss
        context = this;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // commit() writes synchronously, so the icon id is saved before anything below runs.
        pref.edit().putInt("pref_icon", R.drawable.icon192).commit();

        MyGlobal.google_play = true;
        MyGlobal.show_airpush = false;
        MyGlobal.show_admob = true;
        MyGlobal.hasPro = true;
        MyGlobal.hasArticle = false;

        MyGlobal.end_name = "topik";
        MyGlobal.Search = "TOPIK";
        MyGlobal.Search_news = " ";
        MyGlobal.News_Name = "Learn with the News";
        MyGlobal.News_language = "kr";
        MyGlobal.PHIENBAN = "PHIENBAN_100";

        MyGlobal.Ad_ID_B = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        MyGlobal.Ad_ID_I = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
        MyGlobal.quizlet_key = "YOUR_QUIZLET_KEY";

        MyGlobal.isShowNews = false;
        MyGlobal.metro_type = 0;

        // The array has room for 31 icons, but only indices 0 to 3 are filled here; the other
        // slots stay 0.
        MyGlobal.cate_icon = new int[31];
        MyGlobal.cate_icon[0] = R.drawable.feature1;
        MyGlobal.cate_icon[1] = R.drawable.feature2;
        MyGlobal.cate_icon[2] = R.drawable.feature3;
        MyGlobal.cate_icon[3] = R.drawable.feature4;

        MyGlobal.pack_list = new String[2];
        MyGlobal.pack_list[0] = "test-topik-1";
        MyGlobal.pack_list[1] = "test-topik-2";

        // These two arrays are parallel: the id at index i of flashcard_keyword matches the label
        // at the same index in flashcard_keyword_show.
        MyGlobal.flashcard_keyword = new String[3];
        MyGlobal.flashcard_keyword_show = new String[3];
        MyGlobal.flashcard_keyword[0] = "1664648";
        MyGlobal.flashcard_keyword_show[0] = "TOPIK Beginner";

        MyGlobal.flashcard_keyword[1] = "1664723";
        MyGlobal.flashcard_keyword_show[1] = "TOPIK Intermediate";

        MyGlobal.flashcard_keyword[2] = "1664725";
        MyGlobal.flashcard_keyword_show[2] = "TOPIK Advanced";

        //Check full screen
        if (pref.getBoolean("fullscreen", true)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        startApp = new Starting();
    }

    /**
     * get chenhlech: difference between the display height and the content view height
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Heights are read here rather than in onCreate because getHeight() returns 0 until the
        // view has been laid out, which has usually happened by the time the window gets focus.
        View content = getWindow().findViewById(android.R.id.content);
        int contentHeight = content.getHeight();
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int cao = display.getHeight();
        // For example, a display height of 1920 and a content height of 1776 give chenhlech = 144.
        chenhlech = cao - contentHeight;
        super.onWindowFocusChanged(hasFocus);
        // Setting startApp to null makes start() run only on the first focus change; later calls
        // still recompute chenhlech but do not use it.
        if (startApp != null) {
            startApp.start(context, findViewById(R.id.llLoading), chenhlech);
            startApp = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Calling finish() in onStop ends the activity as soon as it is no longer visible.
        finish();
    }
}

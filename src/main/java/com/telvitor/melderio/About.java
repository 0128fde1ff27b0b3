package com.telvitor.melderio;

import app.melderio.handlers.AboutClickListener;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About screen: the email line opens a mail chooser and the web line opens the website.
 */
public class About extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);

        findViewById(R.id.txtEmail).setOnClickListener(new AboutClickListener(this, 0));
        findViewById(R.id.txtWeb).setOnClickListener(new AboutClickListener(this, 1));
    }
}

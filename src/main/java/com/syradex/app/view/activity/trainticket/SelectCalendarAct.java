/*
 * Shows the activity_select_calendar layout and nothing else; it reads no extras and returns no
 * result.
 */
package com.syradex.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.syradex.app.R;

public class SelectCalendarAct extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_calendar);
    }
}

// Stand-in for com.helpshift.support.activities.ParentActivity (Helpshift SDK, not served by the registry): only what the in-tree support copy uses.
package com.helpshift.support.activities;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public class ParentActivity extends AppCompatActivity {
    /** The root view group. */
    public ViewGroup x;
}

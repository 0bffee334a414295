/*
 * Abstract AppCompatActivity with no members of its own, for screens to extend.
 */
package com.ralsavan.mathtrick.ui;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
}

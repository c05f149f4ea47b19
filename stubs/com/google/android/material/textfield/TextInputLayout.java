// Stand-in for Material's TextInputLayout: k is its edit text.
package com.google.android.material.textfield;

import android.widget.EditText;

public class TextInputLayout {
    public final EditText k;

    public TextInputLayout(EditText editText) {
        this.k = editText;
    }
}

// Stand-in for the Places SDK's legacy Autocomplete widget (not in the served places artifacts): the search screen. A
// text field takes a place name; the platform Geocoder finds it and the screen answers RESULT_OK
// with its coordinates, or RESULT_ERROR with a Status when nothing is found; back cancels.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText query = new EditText(this);
        query.setSingleLine(true);
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((view, actionId, event) -> {
            search(query.getText().toString().trim());
            return true;
        });
        setContentView(query);
    }

    private void search(String name) {
        if (name.isEmpty()) return;
        new Thread(() -> {
            Intent result = new Intent();
            int code;
            try {
                List<Address> found = new Geocoder(this).getFromLocationName(name, 1);
                if (found != null && !found.isEmpty() && found.get(0).hasLatitude()) {
                    if (getIntent().getBooleanExtra(Autocomplete.EXTRA_WANTS_LAT_LNG, false)) {
                        result.putExtra(Autocomplete.EXTRA_LATITUDE, found.get(0).getLatitude());
                        result.putExtra(Autocomplete.EXTRA_LONGITUDE, found.get(0).getLongitude());
                    }
                    code = RESULT_OK;
                } else {
                    result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.ERROR, "No place found for " + name));
                    code = RESULT_ERROR;
                }
            } catch (IOException | IllegalArgumentException e) {
                result.putExtra(Autocomplete.EXTRA_STATUS, new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
                code = RESULT_ERROR;
            }
            int resultCode = code;
            runOnUiThread(() -> {
                setResult(resultCode, result);
                finish();
            });
        }).start();
    }
}

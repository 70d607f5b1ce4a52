// Replacement for the JSON helper com.zayviusdigital.android.tools (not served here): reads a JSON
// object from an asset file with org.json.
package com.zayviusdigital.android.tools;

import android.content.Context;

import com.zayviusdigital.android.tools.callback.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class Zayvius {

    private Context context;
    private String assetName;

    public static Zayvius ParseJson() {
        return new Zayvius();
    }

    public Zayvius getFromAsset(Context context, String assetName) {
        this.context = context;
        this.assetName = assetName;
        return this;
    }

    public Zayvius build() {
        return this;
    }

    /** Calls onResponse with the parsed asset, or onError when it is missing or not JSON. */
    public void getJSONObject(JSONObjectRequestListener listener) {
        JSONObject response;
        try (InputStream in = context.getAssets().open(assetName)) {
            response = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            listener.onError(e.getMessage());
            return;
        }
        listener.onResponse(response);
    }
}

// Replacement for the JSON helper com.zayviusdigital.android.tools (not served here): its callback.
package com.zayviusdigital.android.tools.callback;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);

    void onError(String error);
}

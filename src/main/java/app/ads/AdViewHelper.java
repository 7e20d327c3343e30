/*
 * Contract for describing an Android View in JSON, either by filling a given object or by
 * returning one.
 */
package app.ads;

import android.view.View;

import org.json.JSONObject;

public interface AdViewHelper {

    void fillViewInfo(final View view,
                      final JSONObject object,
                      final ViewInfoHolder holder,
                      final boolean bool);

    JSONObject getViewInfo(final View view);
}

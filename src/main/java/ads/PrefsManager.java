package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: "firstTime" (the onboarding is still to be shown) and "appSelected"
 * ("WhatsApp" or "WhatsApp Business").
 */
public class PrefsManager {
    public SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences("connectPrefs", Context.MODE_PRIVATE);
    }

    public void setFirstTime(boolean firstTime) {
        preferences.edit().putBoolean("firstTime", firstTime).apply();
    }

    public void setAppSelected(String appSelected) {
        preferences.edit().putString("appSelected", appSelected).apply();
    }
}

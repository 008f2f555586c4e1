/*
 * Opens a SharedPreferences for a base name, with classId choosing the store. Case 1 returns plain
 * preferences named "def" plus the name. Case 0 returns encrypted preferences from
 * EncryptedPrefsFactory named "enc" plus the name. The two prefixes keep the plain and encrypted
 * files for the same base name apart.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import app.security.prefs.EncryptedPrefsFactory;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesProvider extends Lambda<SharedPreferences> implements Function1<String, SharedPreferences> {
    public final int classId;
    public final Object context;

    public SharedPreferencesProvider(int i, Object obj) {
        super(1);
        this.classId = i;
        this.context = obj;
    }

    @Override
    public final SharedPreferences invoke(String sharedPreferencesName) {
        int i = this.classId;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            // Mode 0 is Context.MODE_PRIVATE; for "user" the file is "defuser".
            SharedPreferences sharedPreferences = ((Context) this.context).getSharedPreferences("def" + sharedPreferencesName, 0);
            return sharedPreferences;
        }
        return EncryptedPrefsFactory.openEncryptedPreferences((Context) this.context, "<ENCRYPTED_PREFS_PASSWORD>", "enc" + sharedPreferencesName);
    }
}

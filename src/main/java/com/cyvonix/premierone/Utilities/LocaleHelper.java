package com.cyvonix.premierone.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Holds no state; every call rebuilds the locale from the language code it is given.
 */
public class LocaleHelper {

    public static Context onAttach(Context context) {
        // When CODE_LANGUANGE is null or empty, the context comes back unchanged.
        return setLocale(context, MdlField.CODE_LANGUANGE);
    }

    // code "in" or "en"; an empty code keeps the current language. The application's resources take
    // the language in place; a screen's are not changed (Android's cache hands them on to later
    // screens that ask for the other language), the screen gets a context of its own instead.
    public static Context setLocale(Context context, String code) {
        if (TextUtils.isEmpty(code)) return context;
        Locale locale = new Locale(code);
        // This also changes the JVM default locale, so formatting without an explicit Locale
        // follows the chosen language.
        Locale.setDefault(locale);
        Resources application = context.getApplicationContext().getResources();
        // Works on a copy so the live configuration is not altered before updateConfiguration
        // applies it.
        Configuration applicationConfiguration = new Configuration(application.getConfiguration());
        applicationConfiguration.setLocale(locale);
        application.updateConfiguration(applicationConfiguration, application.getDisplayMetrics());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}

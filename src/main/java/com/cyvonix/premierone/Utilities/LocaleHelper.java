package com.cyvonix.premierone.Utilities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

public class LocaleHelper {

    public static Context onAttach(Context context) {
        return setLocale(context, MdlField.CODE_LANGUANGE);
    }

    // code "in" or "en"; an empty code keeps the current language
    public static Context setLocale(Context context, String code) {
        if (TextUtils.isEmpty(code)) return context;
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}

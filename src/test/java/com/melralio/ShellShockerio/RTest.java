/*
 * Robolectric tests check the generated R class against the app's resources: that every resource
 * id maps back to its own type and field name, and that the AdsAttrs styleable reads its three
 * attributes from an attribute set.
 */
package com.melralio.ShellShockerio;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are int arrays and attribute indexes, not resource ids, so getInt
            // on them would fail or look up the wrong thing.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = app.getResources().getResourceName(field.getInt(null));
                // Resource names come as "package:type/entry"; dropping through the colon and
                // turning dots into underscores makes "pkg:style/Theme.App" read
                // "style/Theme_App", matching the field.
                assertEquals(type.getSimpleName() + "/" + field.getName(), name.substring(name.indexOf(':') + 1).replace('.', '_'));
            }
        }
    }

    @Test
    public void adsAttrsReadAnAdView() {
        TypedArray a = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "size")
                .addAttribute(R.attr.adSizes, "sizes").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("size", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("sizes", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}

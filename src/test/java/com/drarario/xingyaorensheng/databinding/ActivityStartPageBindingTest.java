/*
 * Checks the start-page binding and the id table. One test inflates the binding under SplashTheme
 * and matches its fields to the views found by id; the other checks that every public field of
 * R$id resolves to a resource of the same name.
 */
package com.drarario.xingyaorensheng.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import com.drarario.xingyaorensheng.R$id;
import com.drarario.xingyaorensheng.R$layout;
import com.drarario.xingyaorensheng.R$style;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityStartPageBindingTest {

  @Test
  public void startPageInflatesUnderTheSplashThemeAndBindsItsViewsByTheirGivenIds() {
    // Wrapping the application in SplashTheme lets theme attributes used by the layout resolve
    // during inflation.
    ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R$style.SplashTheme);
    ActivityStartPageBinding binding = ActivityStartPageBinding.inflate(LayoutInflater.from(themed));

    assertSame(binding.fmContent, binding.getRoot().findViewById(R$id.fm_content));
    assertSame(binding.skip, binding.getRoot().findViewById(R$id.skip));
    assertEquals("activity_start_page", themed.getResources().getResourceEntryName(R$layout.activity_start_page));
  }

  @Test
  public void everyGivenViewIdNamesItsOwnResource() throws IllegalAccessException {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    for (Field field : R$id.class.getFields()) {
      // getInt(null) reads the static field, and the loop stops at the first mismatch.
      assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
    }
  }
}

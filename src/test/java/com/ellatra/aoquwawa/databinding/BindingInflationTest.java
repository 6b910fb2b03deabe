package com.ellatra.aoquwawa.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ellatra.aoquwawa.DataBinderMapperImpl;
import com.ellatra.aoquwawa.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

  @Test
  public void everyMappedLayoutInflatesIntoItsImplWithEveryViewSet() throws Exception {
    LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar));
    DataBinderMapperImpl mapper = new DataBinderMapperImpl();
    int mapped = 0;
    for (Field layout : R.layout.class.getFields()) {
      String name = layout.getName();
      if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
        continue;
      }
      mapped++;
      ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout.getInt(null), null, false);
      StringBuilder impl = new StringBuilder();
      for (String part : name.split("_")) {
        impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
      }
      assertEquals(name, impl + "BindingImpl", binding.getClass().getSimpleName());
      for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
        if (Modifier.isPublic(field.getModifiers()) && Modifier.isFinal(field.getModifiers())) {
          assertNotNull(name + "." + field.getName(), field.get(binding));
        }
      }
    }
    assertEquals(112, mapped);
  }
}

/*
 * Deprecated interface joining the builder-options and registry contracts; it redeclares both
 * methods, so an implementor provides configure and registerComponents together.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/** Combines {@link OptionsModule} and {@link RegistryModule}. */
@Deprecated
public interface FullGlideModule extends RegistryModule, OptionsModule {
  @Override
  void configure(@NonNull Context context, @NonNull GlideBuilder builder);

  @Override
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}

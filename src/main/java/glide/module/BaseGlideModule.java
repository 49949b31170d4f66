/*
 * Gives Glide modules empty registerComponents and configure hooks and an isEnabled that returns
 * true, so subclasses override only what they need.
 */
package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * 实现该类主要目的是更新或替换Glide的组件配置
 */
public abstract class BaseGlideModule extends RegistryModuleBase
        implements OptionsModule {
  @Override
  public void configure(@NonNull Context context, @NonNull GlideBuilder builder) {
    // Default empty impl.
  }

  public boolean isEnabled() {
    return true;
  }
}

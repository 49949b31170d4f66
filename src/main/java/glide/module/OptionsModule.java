package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * 用于通过代码配置{@link GlideBuilder}
 */
@Deprecated
public interface OptionsModule {
  /**
   * 配置{@link GlideBuilder}
   *
   * @param builder 注入{@link GlideBuilder}上的配置
   */
  void configure(@NonNull Context context, @NonNull GlideBuilder builder);
}

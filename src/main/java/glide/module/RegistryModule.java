package glide.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * 通过实现该接口，注册或替换{@link com.bumptech.glide.Registry}上的组件
 */
@Deprecated
public interface RegistryModule {
  /**
   * 注册{@link Registry}的组件配置
   *
   * @param context  上下文
   * @param glide    {@link Glide}实例
   * @param registry 用于注册自定义组件
   */
  void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}

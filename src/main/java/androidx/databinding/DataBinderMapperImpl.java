package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads, as a data binding build generates it: the app's mapper,
 * which brings the base adapters' mapper along as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renrebex.time.DataBinderMapperImpl());
    }
}

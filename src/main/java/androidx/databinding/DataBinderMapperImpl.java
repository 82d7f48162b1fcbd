package androidx.databinding;

/**
 * The app module's merged mapper, which DataBindingUtil loads by this name. It starts from the
 * app's root mapper (com.caltavik.muslimday), whose collectDependencies() brings in the mapper of
 * every module; MergedDataBinderMapper walks that list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caltavik.muslimday.DataBinderMapperImpl());
    }
}

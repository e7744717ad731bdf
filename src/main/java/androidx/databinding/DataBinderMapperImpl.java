package androidx.databinding;

/**
 * The app-level mapper the data-binding build generates per app; DataBindingUtil creates it by
 * name. It adds the app's own mapper, whose dependencies are collected from there.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new de.ji.schwabe.DataBinderMapperImpl());
    }
}

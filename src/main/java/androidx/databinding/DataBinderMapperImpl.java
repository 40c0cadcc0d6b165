package androidx.databinding;

/**
 * DataBindingUtil creates this class by name; it registers the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new app.binding.BindingMapper());
    }
}

package androidx.databinding;

/**
 * The app's mapper that databinding-runtime's DataBindingUtil instantiates: it merges the app's
 * mapper, which brings in the library's and the base adapters' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding, such as DataBindingUtil, creates it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.fenbevio.skiarlberg.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; a data-binding build would generate it. It merges the
 * app's own mapper, which brings in the library mappers that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selmeren.voicetrasnlator.alllangugaes.DataBinderMapperImpl());
    }
}

package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges the app's mapper, which in turn lists the
 * library mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.synolix.microcard_shop.DataBinderMapperImpl());
  }
}

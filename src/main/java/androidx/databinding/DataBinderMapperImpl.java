package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it merges the app's mapper and, through its dependencies,
 * the mappers of cn.com.privemex and the base adapters library.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.com.elbelio.DataBinderMapperImpl());
    addMapper(new cn.com.privemex.DataBinderMapperImpl());
  }
}

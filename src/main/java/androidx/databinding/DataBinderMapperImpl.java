package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it routes to the app module's mapper, which brings in
 * its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milanor.launchpad.DataBinderMapperImpl());
  }
}

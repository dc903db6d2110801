package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it routes to the app module's mapper,
 * com.milanor.launchpad.DataBinderMapperImpl, which brings in its own dependencies. That mapper is
 * named by its package and loaded on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.milanor.launchpad");
  }
}

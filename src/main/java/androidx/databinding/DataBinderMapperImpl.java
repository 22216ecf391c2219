package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, written as the Android Gradle
 * plugin generates it: it merges the app module's mapper, which in turn brings in the
 * data-binding adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrovan.sosyal.DataBinderMapperImpl());
  }
}

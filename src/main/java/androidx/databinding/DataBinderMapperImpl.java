/*
 * Adds the app's mapper once at construction; every later layout lookup goes through the mappers
 * added here.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's mapper, which brings the frame's and the libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ml.photo.DataBinderMapperImpl());
  }
}

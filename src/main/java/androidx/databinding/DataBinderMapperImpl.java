/*
 * Adds the app package's generated mapper to MergedDataBinderMapper, so lookups reach that
 * package's layout bindings.
 */
package androidx.databinding;

/** What the data binding compiler generates in the app: DataBindingUtil instantiates this by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solneto.mingxiang.DataBinderMapperImpl());
    }
}

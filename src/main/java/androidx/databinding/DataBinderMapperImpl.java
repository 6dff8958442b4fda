package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: the mapper DataBindingUtil loads by this
 * name, joining the app's mapper (and through it the base adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Registers the app's own mapper; DataBindingUtil finds this app's layouts only through
        // what is added here.
        addMapper(new cast.screenmirroring.smarttv.chromecast.DataBinderMapperImpl());
    }
}

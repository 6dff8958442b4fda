package app.di;

/*
 * The bases the component's nested implementations extend, under the names they give them.
 */

abstract class ServiceCImplBase extends BaseScreen {}

/**
 * Each base adds nothing, so the nested implementations get only what the named class gives them.
 */
abstract class ActivityRetainedCImplBase extends BaseModule {}

abstract class ViewModelCImplBase extends BaseHandler {}

abstract class ActivityCImplBase extends AppComponentBase {}

abstract class FragmentCImplBase extends CompositeComponent {}

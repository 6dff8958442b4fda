package app.ui.util

/**
 * State of a load that the view models publish through LiveData: IdleState before it starts,
 * LoadingState while it runs, then LoadedState with the data or ErrorState with the failure.
 */
sealed class Resource<out T> {
    /**
     * The objects are singletons, so callers test them with is or equality.
     */
    object IdleState : Resource<Nothing>()

    object LoadingState : Resource<Nothing>() {
        /**
         * The state of a load that failed while it ran: an [ErrorState] carrying the failure.
         */
        operator fun invoke(error: Throwable) = ErrorState(error)
    }

    /**
     * JvmField lets Java read data as a plain field.
     */
    class LoadedState<out T>(@JvmField val data: T) : Resource<T>()

    class ErrorState(@JvmField val error: Throwable) : Resource<Nothing>()

    /**
     * Both factories return Resource, not the subtype. Error's Resource<Nothing> fits any
     * Resource<T> because T is covariant.
     */
    companion object {
        /** A finished load under the name the photo view model emits it by: a [LoadedState]. */
        fun <T> Success(data: T): Resource<T> = LoadedState(data)

        /** A failed load under the name the photo view model emits it by: an [ErrorState]. */
        fun Error(error: Throwable): Resource<Nothing> = ErrorState(error)
    }
}

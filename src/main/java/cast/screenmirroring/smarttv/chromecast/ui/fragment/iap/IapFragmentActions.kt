package cast.screenmirroring.smarttv.chromecast.ui.fragment.iap

// The purchase screen's actions under the names its click handler builds them by.

/** Logs and starts the purchase picked in the purchase dialog. */
typealias `IapFragment$showIapDialog$1` = IapFragment.LogPurchaseAction

/** Leaves the purchase screen once the purchase dialog is closed. */
typealias `IapFragment$showIapDialog$2` = IapFragment.NavigateAfterPurchase

/** Runs once the ad shown on closing is done (nothing to do). */
typealias `IapFragment$addEvents$1$1` = IapFragment.AddEventsAction

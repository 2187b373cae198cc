/*
 * Turns AppScreens values into Modo screens and builds intents for external apps. Screen uses the
 * enum name as its id and creates a fresh fragment in create. It parcels itself as just that name,
 * so a restored stack rebuilds the same enum value and, later, a new fragment.
 */
package com.selvelor.core.navigation

import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.github.terrakok.modo.android.AppScreen
import com.github.terrakok.modo.android.ExternalScreen
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.ui.cart.CartFragment
import com.selvelor.app.ui.contacts.ContactsFragment
import com.selvelor.app.ui.delivery.DeliveryFragment
import com.selvelor.app.ui.detail_category.DetailCategoryFragment
import com.selvelor.app.ui.info.InfoFragment
import com.selvelor.app.ui.main.MainFragment
import com.selvelor.app.ui.order.OrderFragment
import com.selvelor.app.ui.product_detail.ProductDetailFragment
import com.selvelor.app.ui.splash.SplashFragment
import com.selvelor.app.ui.user_agreement.UserAgreementFragment
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.data.entity.enams.AppScreens.*
import com.selvelor.domain.mvp.base.ui.BaseMvp

object Screens {

    /**
     * The URL string is parsed as-is into an ACTION_VIEW intent, leaving the choice of app to the
     * system.
     */
    fun browser(url: String): ExternalScreen =
        ExternalScreen {
            Intent(Intent.ACTION_VIEW, Uri.parse(url))
        }

    fun dial(phone: String = "+7 000 000-00-00"): ExternalScreen =
        ExternalScreen {
            // With phone "123" the URI is tel:123; ACTION_DIAL opens the dialer with that number
            // filled in, without placing the call.
            val uri = Uri.parse("tel:$phone")
            Intent(Intent.ACTION_DIAL, uri)
        }

    class Screen(private val screen: AppScreens) : AppScreen(screen.name) {
        override fun create(): BaseFragmentMvp<out BaseMvp.BasePresenter<out BaseMvp.BaseView>, out BaseMvp.BaseView> {
            // The when is an expression over the enum, so adding an AppScreens constant fails to
            // compile until it gets a branch here.
            return when (screen) {
                SPLASH -> SplashFragment()
                MAIN -> MainFragment()
                CART -> CartFragment()
                DETAIL_CATEGORY -> DetailCategoryFragment()
                DETAIL_PRODUCT -> ProductDetailFragment()
                ORDER -> OrderFragment()
                INFO -> InfoFragment()
                DELIVERY -> DeliveryFragment()
                CONTACTS -> ContactsFragment()
                USER_AGREEMENT -> UserAgreementFragment()
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(screen.name)
        }

        companion object CREATOR : Parcelable.Creator<Screen> {
            /**
             * Reads back the name written by writeToParcel. A null string throws on !!, and a name
             * not among AppScreens makes valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): Screen =
                Screen(AppScreens.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Screen?> = arrayOfNulls(size)
        }
    }
}

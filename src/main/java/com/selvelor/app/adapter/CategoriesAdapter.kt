/*
 * ViewPager2 adapter with one page per category string; each page is a new SubcategoryFragment
 * built without arguments, so pages differ only by position.
 */
package com.selvelor.app.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvelor.app.ui.detail_category.sub_category.SubcategoryFragment

class CategoriesAdapter(fragment: Fragment, val categories: List<String>) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int {
        return categories.size
    }

    override fun createFragment(position: Int): SubcategoryFragment {
        return SubcategoryFragment()
    }
}

/*
 * Stores a FragmentName in a Bundle under the key "fragmentName", attaches that Bundle to a new
 * ContainerFragment, and later reads it back into the fragment's fragmentName field. A fragment
 * must be created by build or newContainerFragment before injectArguments is called on it.
 */
package com.selvelor.app.base.adapter;

import android.os.Bundle;

public final class ContainerFragmentBuilder {
    private final Bundle mArguments;

    public ContainerFragmentBuilder(FragmentName fragmentName) {
        Bundle bundle = new Bundle();
        this.mArguments = bundle;
        bundle.putSerializable("fragmentName", fragmentName);
    }

    public ContainerFragment build() {
        ContainerFragment containerFragment = new ContainerFragment();
        // The builder's own Bundle is passed, so fragments built twice from one builder share it.
        containerFragment.setArguments(this.mArguments);
        return containerFragment;
    }

    public static final void injectArguments(ContainerFragment target) {
        Bundle args = target.getArguments();
        // A missing Bundle and a missing key each fail; a key stored with a null value passes.
        if (args == null) {
            throw new IllegalStateException("No arguments set. Have you set up this Fragment with the corresponding FragmentArgs Builder? ");
        }
        if (!args.containsKey("fragmentName")) {
            throw new IllegalStateException("required argument fragmentName is not set");
        }
        target.fragmentName = (FragmentName) args.getSerializable("fragmentName");
    }

    public static ContainerFragment newContainerFragment(FragmentName fragmentName) {
        return new ContainerFragmentBuilder(fragmentName).build();
    }

    public Bundle buildBundle() {
        // Returns a copy, so changes to it leave the builder's arguments untouched.
        return new Bundle(this.mArguments);
    }
}

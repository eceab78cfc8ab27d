/*
 * Factory contract whose createHolder supplies a holder of the generic type.
 */
package com.syradex.app.view.customview.convenientbanner;

public interface CBViewHolderCreator<Holder> {

    Holder createHolder();
}

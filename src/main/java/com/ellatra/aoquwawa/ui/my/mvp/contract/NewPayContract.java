/*
 * Groups three interfaces, Presenter, Model and View, none of which declares a method.
 */
package com.ellatra.aoquwawa.ui.my.mvp.contract;

public interface NewPayContract {
    interface Presenter{

    }


    interface Model{

    }

    interface View{

    }
}

package com.bun.miitmdid.interfaces;

/** Stand-in for the MSA OAID SDK: told whether the device's identifier service answers, with its supplier. */
public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

/*
 * Stand-in for the MSA device-identifier SDK, which no registry serves: what the device's
 * identifiers are read from.
 */
package com.bun.supplier;

public interface IdSupplier {

	String getOAID();
}

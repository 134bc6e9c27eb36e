/*
 * Holds one saved reading as a name and a value string, which LedStore.insert writes to the LName
 * and LVal columns.
 */
package com.valrolio.ledringlightvalue;

/**
 * A saved reading: its name and its value, both as text
 */
class LedEntry {

    String name;
    String value;

    void setName(final String name){ this.name = name; }

    void setValue(final String value){ this.value = value; }

    String getName(){ return name; }

    String getValue(){ return value; }
}

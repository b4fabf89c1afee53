/*
 * Holds a private list of StepsObject values, with no methods.
 */
package com.eldetec.oorcab.user.models;

import java.util.List;

public class LegsObject {

    private List<StepsObject> steps;

}

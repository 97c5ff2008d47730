// Stand-in for Firebase's ComponentRegistrar (com.google.firebase:firebase-components), used only as a type here.
package com.google.firebase.components;

public interface ComponentRegistrar {
}

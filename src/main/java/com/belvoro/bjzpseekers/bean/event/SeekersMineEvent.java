/*
 * Event type with no fields, so an instance carries no data.
 */
package com.belvoro.bjzpseekers.bean.event;

public class SeekersMineEvent {
}

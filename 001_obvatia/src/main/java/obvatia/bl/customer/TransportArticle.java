package obvatia.bl.customer;

import obvatia.bl.PersistentObjectDesc;

/**
 * An article in which goods are transported (cart, bag ...).
 */
public class TransportArticle extends PersistentObjectDesc {
}

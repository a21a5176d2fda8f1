/*
 * Location inside a stock room, holding only a reference to that StockRoom, which is null until
 * setStockRoom is called.
 */
package obvatia.bl.garment;

import obvatia.bl.PersistentObject;

/**
 * Location in a stock room.
 */
public class StockRoomLocation extends PersistentObject {
    private StockRoom stockRoom;

    public StockRoomLocation() {
        this(-1L);
    }

    public StockRoomLocation(long id) {
        super(id);
    }

    public StockRoom getStockRoom() {
        return stockRoom;
    }

    public void setStockRoom(StockRoom stockRoom) {
        this.stockRoom = stockRoom;
    }
}

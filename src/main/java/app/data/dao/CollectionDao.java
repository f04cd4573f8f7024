/*
 * Empty interface with no methods; CollectionDaoImpl is its implementation.
 */
package app.data.dao;

public interface CollectionDao {
}

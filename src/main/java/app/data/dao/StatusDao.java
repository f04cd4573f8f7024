/*
 * Empty interface with no methods; StatusDaoImpl is its implementation.
 */
package app.data.dao;

public interface StatusDao {
}

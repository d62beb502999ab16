#!/usr/bin/env python3
# Writes src/main/assets/altitude_data.bin, the altitude grid of the AR screen (read by AR.java):
# four big-endian doubles north, east, south, west, two shorts rows and columns, then one short
# (metres) per tile, row by row from the south edge, each row from the west edge.
# The grid covers the points of stubs/data/ar.json; its altitudes are made up: a valley at 1450 m
# along latitude 47.21 whose sides rise by 35 m per 0.001 degrees of latitude.
import struct
north, east, south, west, rows, columns = 47.25, 10.20, 47.17, 10.10, 32, 32
with open('src/main/assets/altitude_data.bin', 'wb') as f:
    f.write(struct.pack('>ddddhh', north, east, south, west, rows, columns))
    for row in range(rows):
        latitude = south + (row + 0.5) * (north - south) / rows
        for column in range(columns):
            f.write(struct.pack('>h', round(1450 + 35000 * abs(latitude - 47.21))))
